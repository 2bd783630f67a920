package app.facebook

/** Handle kept by TrackingManager for Facebook app events; nothing calls into it yet. */
class FacebookEventHandler
