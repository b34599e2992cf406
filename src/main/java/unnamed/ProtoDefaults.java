package unnamed;

/** The defaults that the messaging service reads through DefaultsHolder.defaults (it reads no member). */
public final class ProtoDefaults {
}
