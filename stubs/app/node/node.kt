// Stand-in for Compose's layout coordinates that compiled-form code names `app.node.NodeCoordinates`.
package app.node

interface NodeCoordinates
