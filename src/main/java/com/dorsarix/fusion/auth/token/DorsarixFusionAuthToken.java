package com.dorsarix.fusion.auth.token;

import authtoken.IdentifyRefreshEvent;

/** The sign-in's auth token, as the app hands it over (the proxy takes it as IdentifyRefreshEvent). */
public class DorsarixFusionAuthToken extends IdentifyRefreshEvent {
}
