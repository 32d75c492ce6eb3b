// Stand-in for brigadier: only what eternalchase calls.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
