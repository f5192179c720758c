package com.torravo.retail.app.service.model.homepage;

/**
 * Type of HomePageSlider.banner. No value of it is read, so it keeps none; Gson needs a JSON object
 * (or null) for it.
 */
public class Banner {
}
