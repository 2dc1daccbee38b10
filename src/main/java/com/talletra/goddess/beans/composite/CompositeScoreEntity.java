/*
 * Groups the six pairwise score categories of a composite chart, each held in the same
 * CompositeScoreDetailEntity type. CompositeExplainResultResponse reaches it through its score
 * field. Each getter returns the stored object directly. A category absent from the data leaves
 * its field null, so any of the six getters may return null.
 */
package com.talletra.goddess.beans.composite;

public class CompositeScoreEntity {

    private CompositeScoreDetailEntity attract;//吸引力
    private CompositeScoreDetailEntity benefit;//利益
    private CompositeScoreDetailEntity chat;//聊天天赋
    private CompositeScoreDetailEntity happy;//幸福指数
    private CompositeScoreDetailEntity passion;//肉体吸引力
    private CompositeScoreDetailEntity probTobeLover;//成为情侣的概率

    public CompositeScoreDetailEntity getAttract() {
        return attract;
    }

    public CompositeScoreDetailEntity getBenefit() {
        return benefit;
    }

    public CompositeScoreDetailEntity getChat() {
        return chat;
    }

    public CompositeScoreDetailEntity getHappy() {
        return happy;
    }

    public CompositeScoreDetailEntity getPassion() {
        return passion;
    }

    public CompositeScoreDetailEntity getProbTobeLover() {
        return probTobeLover;
    }

    public void setAttract(CompositeScoreDetailEntity attract) {
        this.attract = attract;
    }

    public void setBenefit(CompositeScoreDetailEntity benefit) {
        this.benefit = benefit;
    }

    public void setChat(CompositeScoreDetailEntity chat) {
        this.chat = chat;
    }

    public void setHappy(CompositeScoreDetailEntity happy) {
        this.happy = happy;
    }

    public void setPassion(CompositeScoreDetailEntity passion) {
        this.passion = passion;
    }

    public void setProbTobeLover(CompositeScoreDetailEntity probTobeLover) {
        this.probTobeLover = probTobeLover;
    }
}
