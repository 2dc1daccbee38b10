/*
 * Holds one user's entry, such as a comment, reply or author record, as mutable nullable fields,
 * and builds the action-menu labels shown for it. The two menu methods read no fields, so callers
 * pass the ownership flag and item type themselves, for example the is_owner value.
 */
package com.talletra.goddess.ui.answer.bean

/**
 * Every field defaults to null except the counters good_num and reply_num (0), astr_id (0) and
 * lookMore (false), so an instance can be built with any subset of fields supplied.
 */
data class UserInfo(
          var id: String?=null,
          var nickname: String?=null,
          var nickname1: String?=null,
          var nickname2: String?=null,
          var avatar: String?=null,    // 头像
          var avatar_adorn: String?=null,    // 头像装饰
          var avatar1: String?=null,    // 头像
          var avatar_adorn1: String?=null,    // 头像装饰
          var create_time: String?=null,
          val identity: String?=null,
          var is_owner: Int?=null,  // 0:别人的评论   1:自己的评论
          val tag: String?=null,
          val evaluate_content: String?=null,
          var content: String?=null,
          val star_level: String?=null,  // 评分
          val is_self: Int?=null,
          var like_num: Int?=null,  // 喜欢的人数
          var is_good: Int?=null,  // 1 是喜欢  0：未喜欢
          var good_num: Int?=0,
          var reply_num: Int?=0,
          var vip: Int?=null,
          var user_type: Int?=null,
          var user_tag: Int?=null,
          var reply_list: MutableList<ReplyList>?=null,
          var user_des: String?=null,
          var comment_num: Int?=null,
          var photo_list: ArrayList<String>?=null,
          var isself: Int?=null,
          var author_id: String?=null,
          var badge: MutableList<String>?=null,
          val astr_id: Int = 0, // 星座id
          val owner_tag: String?=null,
          val reply_min_id: Int?=null,
          val lookMore: Boolean?=false // 展示更多评论
){
          /**
           * Any isOwner other than 0 counts as the user's own item and yields only delete; for
           * others' items answerType picks the report label, e.g. (0, 2) gives report-this-comment
           * plus block.
           */
          fun isOwner(isOwner: Int, answerType: Int): Array<String>{
                    return  if(isOwner ==0){
                              when(answerType){
                                        1-> arrayOf("投诉此问题","拉黑")
                                        2-> arrayOf("投诉此评论","拉黑")
                                        else -> arrayOf("投诉此回复","拉黑")
                              }
                    }else{
                              arrayOf("删除")
                    }
          }
          /**
           * Same rule as isOwner, except that answerType 1 labels the item a discussion rather
           * than a question.
           */
          fun isOwner2(isOwner: Int, answerType: Int): Array<String>{
                    return  if(isOwner ==0){
                              when(answerType){
                                        1-> arrayOf("投诉此讨论","拉黑")
                                        2-> arrayOf("投诉此评论","拉黑")
                                        else -> arrayOf("投诉此回复","拉黑")
                              }
                    }else{
                              arrayOf("删除")
                    }
          }
}
