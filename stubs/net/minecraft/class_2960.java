package net.minecraft;

/**
 * Stand-in for the game's resource identifier: a namespace and a path, found on the classpath
 * under assets/namespace/path.
 */
public final class class_2960 {
    final String namespace;
    final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        // Unchecked; the game rejects invalid characters.
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
