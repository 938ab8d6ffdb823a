// Stand-in for the ad service's load error: never made, as the stand-in loads nothing.
package com.google.android.gms.ads;

public class LoadAdError {
}
