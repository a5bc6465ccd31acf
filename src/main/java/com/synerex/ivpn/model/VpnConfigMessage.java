/*
 * Gson model of a config message with a nested Button type. Because both types implement
 * Serializable, any field added to either must also be serializable, or serializing the message
 * will fail.
 */
package com.synerex.ivpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The config's "message" JSON: a titled text with an optional link button, or an HTML page.
 */
public class VpnConfigMessage implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("html")
    @Expose
    private String html;
    @SerializedName("button")
    @Expose
    private Button button;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getHtml() {
        return html;
    }

    public Button getButton() {
        return button;
    }

    /**
     * Nested type that the button JSON object maps onto; when the button is absent from the JSON,
     * getButton returns null.
     */
    public static class Button implements Serializable {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("link")
        @Expose
        private String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
