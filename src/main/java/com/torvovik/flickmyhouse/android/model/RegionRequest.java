/*
 * Carries the parameters of a request: a first filter name and value, a second filter name, and an
 * access token. Each one is set and read through its own accessor with no checks or defaults, so
 * any field left unset stays null.
 */
package com.torvovik.flickmyhouse.android.model;

public class RegionRequest{
    private String first_filter_name;
    private String first_filter_value;
    /**
     * Only the first filter has a paired value field. The second filter is given by name alone.
     */
    private String second_filter_name;
    private String access_token;

    public String getFirst_filter_name ()
    {
        return first_filter_name;
    }

    public String getAccess_token ()
    {
        return access_token;
    }

    public void setAccess_token (String access_token)
    {
        this.access_token = access_token;
    }

    public void setFirst_filter_name ( String first_filter_name)
    {
        this.first_filter_name = first_filter_name;
    }

    public String getFirst_filter_value ()
    {
        return first_filter_value;
    }

    public void setFirst_filter_value (String first_filter_value)
    {
        this.first_filter_value = first_filter_value;
    }

    public String getSecond_filter_name ()
    {
        return second_filter_name;
    }

    public void setSecond_filter_name (String second_filter_name)
    {
        this.second_filter_name = second_filter_name;
    }
}
