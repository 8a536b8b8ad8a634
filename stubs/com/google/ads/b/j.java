// Stand-in for an ad SDK mediation type (extras).
package com.google.ads.b;

public interface j {
}
