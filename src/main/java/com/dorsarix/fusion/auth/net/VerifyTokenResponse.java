package com.dorsarix.fusion.auth.net;

import com.dorsarix.fusion.tools.data.SceneModel;

import java.util.List;

/** The answer of the token check: the nodes of the app's scenes. */
public class VerifyTokenResponse {
    private boolean success;
    private List<SceneModel> model;

    public boolean isSuccess() {
        return success;
    }

    public List<SceneModel> getModel() {
        return model;
    }
}
