// Stand-in for the AMap search service (not served by any registry; the real search server is not rebuilt here):
// one input tip: a place's name and address.
package com.amap.api.services.help;

public class Tip {
    private final String name;
    private final String address;

    Tip(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
