// Stand-in for owo-lib's annotation that links a config to a mod's settings screen.
package io.wispforest.owo.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Modmenu {
    String modId();
}
