// Stand-in for an ad SDK mediation type (callback).
package com.google.ads.b;

public interface d {
}
