// Stand-in for the online score service: a purchasable game item.
package com.scoreloop.client.android.core.model;

public class GameItem {
}
