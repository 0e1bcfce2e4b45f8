// Minecraft stand-in.
package net.minecraft.network.chat;

public final class Component {
    private String text;

    private Component(String text) { this.text = text; }
    public static Component empty() { return literal(""); }
    public static Component literal(String text) { return new Component(text); }
    public String getString() { return text; }

    /**
     * Joins the text into this component, where Minecraft keeps the sibling as a separate styled
     * part.
     */
    public Component append(Component sibling) {
        text += sibling.text;
        return this;
    }
}
