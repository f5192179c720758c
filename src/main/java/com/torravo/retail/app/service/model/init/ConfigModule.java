package com.torravo.retail.app.service.model.init;

/**
 * Element type of the mobileinit config_modules list. No value of it is read, so it keeps none;
 * Gson needs each element to be a JSON object.
 */
public class ConfigModule {
}
