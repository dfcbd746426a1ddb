/*
 * Holds one knowledge-base entry as nullable, mutable properties. Each property is seeded from a
 * constructor parameter of the same name that defaults to null, so callers may pass any subset by
 * name and set the rest later.
 */
package com.dratetia.mall.bean.knowledge

/**
 * The constructor parameters are not properties themselves; the body copies each one into a var,
 * so no field is read-only.
 */
class KnowledgeBean(
    classBId: Int? = null,
    click: Int? = null,
    cover: String? = null,
    id: Int? = null,
    knowledgeType: Int? = null,
    overview: String? = null,
    status: Int? = null,
    title: String? = null,
    video: String? = null,
    content: String? = null,
    isError: Int? = null,
    isCollect: Int? = null,
    contentId: Int? = null,
    collectId: Int? = null,
    isAuthentication: Int? = null,
    avatar: String? = null,
    nickname: String? = null,
    userId: String? = null,
    videoCover: String? = null,
) {

    /**
     * 知识库子栏目
     */
    var classBId: Int? = classBId

    /**
     * 点赞数
     */
    var click: Int? = click

    /**
     * 封面
     */
    var cover: String? = cover

    /**
     * id
     */
    var id: Int? = id

    /**
     * 知识库类型 1 音频 2 视频 3 图文 4 直播
     */
    var knowledgeType: Int? = knowledgeType

    /**
     * 简介
     */
    var overview: String? = overview

    /**
     * 审核状态 0 草稿 1 待审核 2通过 3 驳回
     */
    var status: Int? = status

    /**
     * 标题
     */
    var title: String? = title

    /**
     * 视频
     */
    var video: String? = video

    /**
     * 内容
     */
    var content: String? = content

    var isError: Int? = isError

    var isCollect: Int? = isCollect

    var contentId: Int? = contentId

    var collectId: Int? = collectId

    var isAuthentication: Int? = isAuthentication

    var avatar: String? = avatar

    var nickname: String? = nickname

    /**
     * userId is a String, while id, contentId and collectId are Int.
     */
    var userId: String? = userId

    var videoCover: String? = videoCover
}
