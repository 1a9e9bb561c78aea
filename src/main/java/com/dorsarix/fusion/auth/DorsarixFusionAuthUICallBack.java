package com.dorsarix.fusion.auth;

/** The app's hook into the look of the sign-in pages, handed on when a scene starts. */
public interface DorsarixFusionAuthUICallBack {
}
