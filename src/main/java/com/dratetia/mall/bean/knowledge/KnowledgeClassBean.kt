/*
 * Describes a knowledge-base category as mutable, nullable fields, with classBList nesting further
 * KnowledgeClassBean entries into a tree.
 */
package com.dratetia.mall.bean.knowledge

class KnowledgeClassBean {
    var id: Int? = null

    var title: String? = null

    var cover: String? = null

    var count: Int? = null

    var classBList: MutableList<KnowledgeClassBean>? = null

    /**
     * This is the only constructor, so every value must be passed, even when it is null.
     */
    constructor(
        id: Int?,
        title: String?,
        cover: String?,
        count: Int?,
        classBList: MutableList<KnowledgeClassBean>?,
    ) {
        this.id = id
        this.title = title
        this.cover = cover
        this.count = count
        this.classBList = classBList
    }
}
