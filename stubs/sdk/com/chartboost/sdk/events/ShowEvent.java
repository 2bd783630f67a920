// Stand-in for Chartboost's show event (com.chartboost.sdk.events).
package com.chartboost.sdk.events;

public final class ShowEvent {
}
