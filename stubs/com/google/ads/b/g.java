// Stand-in for an ad SDK mediation type (server parameters).
package com.google.ads.b;

public class g {
}
