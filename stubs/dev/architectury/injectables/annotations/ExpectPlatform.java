// Stand-in for Architectury's @ExpectPlatform: a marker; the method forwards by itself.
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform {

    @interface Transformed { }
}
