#!/usr/bin/env python3
"""Resource step of the build. Unpacks each AAR that Maven copied into target/aar (its classes
into target/classes, or target/test-classes for test libraries, so that they are on the
classpaths), compiles src/main/res with every AAR's res through Debian's aapt into
target/lewan.ap_, writes R.java for the app and the library packages, and points Robolectric at
the result (test_config.properties)."""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(base, 'target')
aars = os.path.join(target, 'aar')
fixed = os.path.join(target, 'aar-res')
framework = '/usr/share/android-framework-res/framework-res.apk'
app_packages = ['com.hblx.letu2', 'com.netease.yunxin.kit.chatkit.ui',
                'com.netease.yunxin.kit.conversationkit.ui', 'com.netease.yunxin.kit.teamkit.ui']


def fix_values(text):
    """Makes an AAR's values XML readable by aapt (Android 29 level)."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # android:lStar (Android 31) is unknown here: an attr of the same R field name stands in
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
            if a:
                if a.group(1) in seen and line.strip().endswith('/>'):
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def fix_layout(text):
    return re.sub(r'"@id/', '"@+id/', text)


def copy_res(src, dst):
    if os.path.exists(dst):
        return
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        if re.search(r'-v(3[0-9])(\b|-)', folder):
            continue  # resources for Android 30+ that aapt here cannot read
        out = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out, exist_ok=True)
        for f in files:
            s = os.path.join(root, f)
            if f.endswith('.xml') and (folder.startswith('values') or folder.startswith('layout')):
                text = open(s, encoding='utf-8').read()
                text = fix_values(text) if folder.startswith('values') else fix_layout(text)
                open(os.path.join(out, f), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(s, os.path.join(out, f))


def unpack(aar, test_only):
    out = os.path.join(aars, os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        classes = os.path.join(out, 'classes.jar')
        if os.path.exists(classes):
            with zipfile.ZipFile(classes) as z:
                z.extractall(os.path.join(target, 'test-classes' if test_only else 'classes'))


def main():
    for name in sorted(os.listdir(aars)):
        if name.endswith('.aar'):
            unpack(os.path.join(aars, name), name.startswith('monitor-'))
    res_dirs, packages = [os.path.join(base, 'src/main/res')], list(app_packages)
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        if not os.path.isdir(d):
            continue
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if pkg and pkg.group(1) not in packages:
                packages.append(pkg.group(1))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            copy_res(os.path.join(d, 'res'), os.path.join(fixed, name))
            res_dirs.append(os.path.join(fixed, name))
    gen = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'lewan.ap_')
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-J', gen, '-F', apk,
           '-A', os.path.join(base, 'src/main/assets'),
           '--extra-packages', ':'.join(packages)]
    for d in res_dirs:
        cmd += ['-S', d]
    if subprocess.call(cmd) != 0:
        sys.exit(1)
    # contactkit's R is committed with fixed ids (pinned in res/values/public.xml)
    shutil.rmtree(os.path.join(gen, 'com/netease/yunxin/kit/contactkit'), ignore_errors=True)
    config = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\n'
                'android_merged_assets=%s\nandroid_custom_package=com.eltadex.lewan\n'
                % (apk, manifest, os.path.join(base, 'src/main/assets')))


main()
