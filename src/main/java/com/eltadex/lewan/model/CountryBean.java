/*
 * Holds one country's name and its area code name; the no-argument constructor leaves both null,
 * while the two-argument constructor sets both, area code first.
 */
package com.eltadex.lewan.model;

public class CountryBean {

    /**
     * areaCodeName : string
     * countryName : string
     */

    private String areaCodeName;
    private String countryName;

    public CountryBean() {
    }

    /**
     * Both arguments are Strings, so swapping their order compiles silently.
     */
    public CountryBean(String areaCodeName, String countryName) {
        this.areaCodeName = areaCodeName;
        this.countryName = countryName;
    }

    public String getAreaCodeName() {
        return areaCodeName;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
