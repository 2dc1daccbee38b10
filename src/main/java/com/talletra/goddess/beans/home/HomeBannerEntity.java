/*
 * A banner of the home page or the splash screen: id, name, image and the target/link it opens; the
 * splash banner also carries the current privacy notice.
 */
package com.talletra.goddess.beans.home;

/**
 * Every field starts as null and each setter stores its reference as given, so a banner without a
 * privacy notice simply has a null privacy.
 */
public class HomeBannerEntity {
    private String id;
    private String name;
    private String image;
    private String target;
    private String link;
    /**
     * The notice is held by reference, not copied, so changing the UpdatePrivacyEntity returned by
     * getPrivacy changes what this banner holds as well.
     */
    private UpdatePrivacyEntity privacy;

    public HomeBannerEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public UpdatePrivacyEntity getPrivacy() {
        return privacy;
    }

    public void setPrivacy(UpdatePrivacyEntity privacy) {
        this.privacy = privacy;
    }

    /*
     * The privacy notice: its version code, title and content.
     */
    public static class UpdatePrivacyEntity {
        /**
         * code is an int that reads 0 when never set, so an unset code cannot be told apart from a
         * code of 0; title and content start as null.
         */
        private int code;
        private String title;
        private String content;

        /**
         * Being a static nested class, it needs no enclosing HomeBannerEntity instance and can be
         * created and filled on its own.
         */
        public UpdatePrivacyEntity() {
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
