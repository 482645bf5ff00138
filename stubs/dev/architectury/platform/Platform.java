// Stand-in for Architectury's platform: config/ in the game folder (the working directory).
package dev.architectury.platform;

import java.nio.file.Path;

public class Platform {

    public static Path getConfigFolder() { return Path.of("config").toAbsolutePath(); }
}
