package app.facebook

/** Handle kept by TrackingManager for Facebook requests; nothing calls into it yet. */
class FacebookRequestHandler
