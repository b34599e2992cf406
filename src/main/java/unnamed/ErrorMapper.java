package unnamed;

/** The error mapper that the player's source helper holds; a plain instance is also Storage's lock. */
public class ErrorMapper {
    public ErrorMapper() {
    }
}
