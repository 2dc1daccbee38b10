/*
 * The daily fortune's transport tools: the fortune card (title, description, image) and the lucky
 * tie (title, description) that the daily page shows.
 */
package com.talletra.goddess.beans.fortune;

import java.io.Serializable;

public class TransportTool implements Serializable {
    private Tool card;
    private Tool lucky_tie;

    public TransportTool() {
    }

    public Tool getCard() {
        return card;
    }

    public Tool getLucky_tie() {
        return lucky_tie;
    }

    public static class Tool implements Serializable {
        private String title;
        private String des;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getImg() {
            return img;
        }
    }
}
