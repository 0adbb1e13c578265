// Part of the stand-in for the Baidu Map, location and search SDKs (com.baidu.*), which are not
// served here: the small table of places that their searches and location answer from.
package stub.baidu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A handful of named places (BD-09 coordinates, rounded) that the stand-in geocoder, suggestion
 * search and location look things up in. Answers are found by matching the query against this
 * table: by name or address for a keyword, by distance for a point.
 */
public final class Places {
    /** A reverse lookup farther than this from every place finds nothing. */
    public static final double MAX_ADDRESS_DISTANCE = 50000;

    private static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            new Place("人民广场", "上海市", "上海市", "黄浦区", "人民大道", 31.2363, 121.4803),
            new Place("南京东路步行街", "上海市", "上海市", "黄浦区", "南京东路", 31.2412, 121.4856),
            new Place("外滩", "上海市", "上海市", "黄浦区", "中山东一路", 31.2457, 121.4970),
            new Place("东方明珠", "上海市", "上海市", "浦东新区", "世纪大道", 31.2456, 121.5063),
            new Place("上海虹桥站", "上海市", "上海市", "闵行区", "申贵路", 31.2007, 121.3270),
            new Place("上海浦东国际机场", "上海市", "上海市", "浦东新区", "启航路", 31.1497, 121.8150),
            new Place("天安门", "北京市", "北京市", "东城区", "东长安街", 39.9152, 116.4039),
            new Place("北京西站", "北京市", "北京市", "丰台区", "莲花池东路", 39.9010, 116.3280),
            new Place("中关村", "北京市", "北京市", "海淀区", "中关村大街", 39.9897, 116.3220),
            new Place("广州塔", "广东省", "广州市", "海珠区", "阅江西路", 23.1125, 113.3310),
            new Place("西湖", "浙江省", "杭州市", "西湖区", "龙井路", 30.2490, 120.1550),
            new Place("苏州站", "江苏省", "苏州市", "姑苏区", "苏站路", 31.3300, 120.6170)));

    private Places() {
    }

    /**
     * Places whose name or address contains the keyword, or whose name the keyword contains.
     * Places in the given city ("上海" and "上海市" both match) come first.
     */
    public static List<Place> find(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim();
        for (Place place : PLACES) {
            if (place.name.contains(key) || place.address.contains(key) || key.contains(place.name)) {
                found.add(place);
            }
        }
        String wanted = city == null ? "" : city.replace("市", "");
        Collections.sort(found, Comparator.comparingInt(
                p -> !wanted.isEmpty() && p.city.replace("市", "").equals(wanted) ? 0 : 1));
        return found;
    }

    /**
     * The place nearest to the point.
     */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        for (Place place : PLACES) {
            if (best == null || place.distanceTo(latitude, longitude) < best.distanceTo(latitude, longitude)) {
                best = place;
            }
        }
        return best;
    }

    /**
     * Places within radius metres of the point, nearest first.
     */
    public static List<Place> around(double latitude, double longitude, double radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.distanceTo(latitude, longitude) <= radius) {
                found.add(place);
            }
        }
        Collections.sort(found, Comparator.comparingDouble(p -> p.distanceTo(latitude, longitude)));
        return found;
    }

    /**
     * One row of the table.
     */
    public static final class Place {
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        /** Province (left out where it is the city), city, district and street. */
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String name, String province, String city, String district, String street,
              double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.street = street;
            this.address = (province.equals(city) ? "" : province) + city + district + street;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Great-circle distance in metres.
         */
        public double distanceTo(double lat, double lng) {
            double dLat = Math.toRadians(lat - latitude);
            double dLng = Math.toRadians(lng - longitude);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(lat))
                    * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        }
    }
}
