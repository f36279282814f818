/*
 * Client entry point: on client initialization it registers the talent skill key binding through
 * ClientInputHandler.
 */
package com.example.template;

import com.example.template.client.ClientInputHandler;

import net.fabricmc.api.ClientModInitializer;

public class TemplateModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientInputHandler.register();
    }
}
