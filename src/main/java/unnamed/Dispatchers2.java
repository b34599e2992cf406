/*
 * Three enum constants whose ordinals follow declaration order: Default 0, UserInput 1,
 * PreventUserInput 2.
 */
package unnamed;

public enum Dispatchers2 {
    Default,
    UserInput,
    PreventUserInput,
}
