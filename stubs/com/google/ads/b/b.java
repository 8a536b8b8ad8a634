// Stand-in for an ad SDK mediation type (adapter base).
package com.google.ads.b;

public interface b {
}
