/*
 * Client-side entry point, limited to the client by the environment annotation; its initializer
 * does nothing.
 */
package torretra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DimensionalRecallClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
