/*
 * Single-method callback; RecentPostAdapter_v2 calls it with "recent" on every item click.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter;

public interface AddToAppsFlyer {
    void onAddToAppsFlyer(String location);
}
