package unnamed;

/**
 * A style sheet at a url; its content is the sheet's text.
 */
final class StyleSheet {
    static final String DEFAULT_TYPE = "text/css";

    private final String url;
    final String type;
    String content;

    StyleSheet(String url, String type) {
        this.url = url;
        this.type = type;
    }

    void setContent(String content) {
        this.content = content;
    }

    String getName() {
        return url;
    }
}
