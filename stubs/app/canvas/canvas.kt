// Stand-in for Compose's draw scope of a recorded layer that compiled-form code names `app.canvas.RecordScope`.
package app.canvas

interface RecordScope
