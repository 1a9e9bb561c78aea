package com.dorsarix.fusion.tools.data;

import java.util.List;

/** The edges out of a node: the ids it goes to on success and on failure. */
public class RouteConfig {
    private List<String> success_targets;
    private List<String> failure_targets;

    public List<String> getSuccess_targets() {
        return success_targets;
    }

    public List<String> getFailure_targets() {
        return failure_targets;
    }
}
