package app.html.select

import app.html.nodes.ParsedNode

/** Visits the nodes of a parsed HTML fragment in document order, with each node's depth. */
interface NodeAppender {
    fun appendNodeText(node: ParsedNode, depth: Int)
}
