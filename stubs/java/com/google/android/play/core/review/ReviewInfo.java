// Stand-in for Play's in-app review API (not served): the token of a review flow that was granted.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
