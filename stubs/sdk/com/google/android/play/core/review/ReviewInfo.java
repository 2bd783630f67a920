// Stand-in for Play In-App Review (com.google.android.play.core.review): the go-ahead to show
// the review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
