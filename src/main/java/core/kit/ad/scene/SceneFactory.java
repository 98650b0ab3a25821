/*
 * Wraps a position id in a scene for an ad load request.
 */
package core.kit.ad.scene;

import com.kwad.sdk.api.KsScene;

public final class SceneFactory {

    public static KsScene createScene(long posId) {
        return new KsScene.Builder(posId).build();
    }
}
