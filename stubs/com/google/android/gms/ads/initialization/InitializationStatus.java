// Stand-in for the ad library's initialisation status: the code reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
