// Stand-in for the Compose text edit buffer that compiled-form code names `textedit.EditBuffer`.
package textedit

class EditBuffer
