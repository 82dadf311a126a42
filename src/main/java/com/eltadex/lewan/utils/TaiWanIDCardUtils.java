/*
 * Checks a Taiwan ID number. Uppercase letters in the ten-character input become two-digit codes,
 * the result must be exactly eleven digits, and a weighted digit sum must be a multiple of ten.
 * Input with no letter, or with two or more, ends up the wrong length and fails.
 */
package com.eltadex.lewan.utils;

import java.util.ArrayList;

public class TaiWanIDCardUtils {

    //台湾身份证的校验规则
    public static boolean checkTaiWanIdCardNumber(String idNo) {

        if (idNo.length() != 10) {
            return false;
        }


        String taiWanIdTrue = getCheckId(idNo);


        //taiWanIdTrue 一共有十一位数的数字

        if (taiWanIdTrue.length() != 11) {
            return false;
        }


        ArrayList<Integer> idNumbers = new ArrayList<>();


        for (int i = 0; i < taiWanIdTrue.length(); i++) {

            // Each character must parse as one digit. A lowercase letter or any other symbol
            // returns false.
            String singNumber = Character.valueOf(taiWanIdTrue.charAt(i)) + "";

            try {
                idNumbers.add(Integer.parseInt(singNumber));
            } catch (NumberFormatException e) {
                return false;
            }

            LogUtils.i("结果数据是啥：" + singNumber);

        }


        int count = 0;

        // Weights: i=0 gives 1 + 10 = 11, the same as 1 mod 10; positions 1 to 9 weigh 9 down to
        // 1; the last weighs 1. "A123456789" gives 11+0+8+14+18+20+20+18+14+8+9 = 140, so it
        // passes.
        for (int i = 0; i < idNumbers.size(); i++) {

            if (i == 0) {
                count += idNumbers.get(0);
            }

            if (i == idNumbers.size() - 1) {

                count += idNumbers.get(i);
            } else {

                count += idNumbers.get(i) * (10 - i);
            }


        }

        LogUtils.i("结果数据总数：" + count);

        if (count % 10 == 0) {


            return true;
        } else {


            return false;
        }


    }



    /**
     * Since every code is digits only, no later replacement alters an earlier one.
     */
    private static String getCheckId(String idNo) {

        idNo = idNo.replace("A", "10");
        idNo = idNo.replace("B", "11");
        idNo = idNo.replace("C", "12");
        idNo = idNo.replace("D", "13");
        idNo = idNo.replace("E", "14");
        idNo = idNo.replace("F", "15");
        idNo = idNo.replace("G", "16");
        idNo = idNo.replace("H", "17");
        idNo = idNo.replace("I", "34");
        idNo = idNo.replace("J", "18");
        idNo = idNo.replace("K", "19");
        idNo = idNo.replace("L", "20");
        idNo = idNo.replace("M", "21");
        idNo = idNo.replace("N", "22");
        idNo = idNo.replace("O", "35");
        idNo = idNo.replace("P", "23");
        idNo = idNo.replace("Q", "24");
        idNo = idNo.replace("R", "25");
        idNo = idNo.replace("S", "26");
        idNo = idNo.replace("T", "27");
        idNo = idNo.replace("U", "28");
        idNo = idNo.replace("V", "29");
        idNo = idNo.replace("W", "32");
        idNo = idNo.replace("X", "30");
        idNo = idNo.replace("Y", "31");
        idNo = idNo.replace("Z", "33");


        return idNo;

    }
}
