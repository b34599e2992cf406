// Stand-in for the Cast framework's feature highlight (a cast receiver is a device; not rebuilt):
// the highlight that FeatureHighlightTapListener reports taps to, under the framework's name.
package com.google.android.gms.cast.framework.internal.featurehighlight;

public class zzh {
}
