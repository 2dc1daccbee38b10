/*
 * One question of the user's question list: the question and its type, time, comment and view
 * counts, status (6 cancelled, with cancel_reason), the order number, the target/link it opens,
 * and the is_reply (1 new reply) and is_cancel flags. The fields are public and the two flags also
 * have accessors named after them, as the list reads them both ways.
 */
package com.talletra.goddess.ui.answer.bean;

public class MineAQData {
    public String id;
    public String question;
    public int question_type;
    public String create_time;
    public String comment_num;
    public String view_num;
    public int status;
    public String cancel_reason;
    public String order_num;
    public String target;
    public String link;
    public int is_reply;
    public int is_cancel;

    public int is_reply() {
        return is_reply;
    }

    public int is_cancel() {
        return is_cancel;
    }
}
