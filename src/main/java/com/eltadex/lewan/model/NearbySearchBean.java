package com.eltadex.lewan.model;

/**
 * 附近地点搜索结果中的一项
 */
public class NearbySearchBean {
    private String name;//地点名称
    private String vicinity;//地址
    private Geometry geometry;//位置

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
