/**
 * Declares no constants or methods, so implementing it adds no members.
 */
public interface GUIKonstanten
{ }
