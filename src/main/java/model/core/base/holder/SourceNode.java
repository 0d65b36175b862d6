/*
 * Node type whose only member is a getRouter accessor typed as AdRouter.
 */
package model.core.base.holder;

import eventbus.generated.AdRouter;

public class SourceNode {

    public AdRouter getRouter() {
        throw null;
    }
}
