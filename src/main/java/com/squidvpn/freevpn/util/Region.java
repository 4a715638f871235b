/*
 * Holds fields that Gson fills by name from JSON; with no setters, a key missing from the JSON
 * leaves its field null.
 */
package com.squidvpn.freevpn.util;

/**
 * A VPN region: a country code such as "US" and a city; the field names are the JSON keys.
 */
public class Region
{
    private String country_code;
    private String city_name;

    public String getCountry_code()
    {
        return country_code;
    }

    public String getCity_name()
    {
        return city_name;
    }
}
