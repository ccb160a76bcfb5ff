package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.io.FileInput;
import com.altova.io.FileOutput;
import com.altova.io.Input;
import com.altova.io.Output;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;
import com.altova.xml.DOMDocumentAsMFNodeAdapter;
import com.altova.xml.MFDOMWriter;
import com.altova.xml.XmlTreeOperations;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Converts a template document from v1rv23 to v2rv13: it loads the source, writes the output of
 * main into a DOM document and saves that document. Each nested enumerator is a resumable state
 * machine. State 0 means finished. Every step either yields an item and returns true, or moves to
 * another state and returns false.
 */
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider{
	
	/**
	 * 
	 * maps each CalculationType of the first Calculation to a new CalculationType element. <br/>
	 */
	static class seq46_map implements IEnumerable {
		IMFNode node;
		
		public seq46_map(IMFNode node) {
			this.node = node;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq46_map.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			/**
			 * State 1 builds the source enumerator on the first moveNext, so constructing an
			 * enumerator does no work.
			 */
			int state = 1;
			Object current;
			seq46_map closure;
			
			IEnumerator filtered;

			public Enumerator(seq46_map closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			/**
			 * Runs steps until one yields or the state reaches 0. Once finished, every later call
			 * returns false.
			 */
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// Only the first Calculation is read, so CalculationType elements under later
				// Calculation siblings are not mapped.
				filtered = Core.filterElements(
					Core.createQName("CalculationType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Calculation", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
							closure.node
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				// Stays in state 2 so the next call pulls the next CalculationType.
				state = 2;
				if (!filtered.moveNext()) {
					state = 3;
					return false;
				}

				// The new element keeps the same qualified name and takes its attributes and
				// children from seq47_join, so it is rebuilt rather than reused.
				current = Core.createElement(
					Core.createQName("CalculationType", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
					new seq47_join((IMFNode)filtered.current())
				);
				// Positions count from 1, so after the first yield position() returns 1.
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;
				filtered.close();
				filtered = null;
				return false;
			}

			/**
			 * Closing before the first moveNext, or after the end, finds filtered null. That
			 * NullPointerException is caught and ignored like any other failure to close.
			 */
			public void close() {
				try {
					filtered.close();
					filtered = null;
				} catch (Exception ignored) {}
			}
		}
	}


	/**
	 * Yields the attributes of node and then its children. For a node with 2 attributes and 3
	 * children it yields 5 items, with the attributes at positions 1 and 2.
	 */
	static class seq47_join implements IEnumerable {
		IMFNode node;
		
		public seq47_join(IMFNode node) {
			this.node = node;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq47_join.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq47_join closure;
			
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq47_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;
					case 5:
						if (moveNext_5())
							return true;
						break;

					case 6:
						if (moveNext_6())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				attributes = Core.selectAttributes(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			/**
			 * Every attribute comes before any child. The attribute enumerator is closed before
			 * the child enumerator is opened, so only one is open at a time.
			 */
			private boolean moveNext_3() throws Exception {
				state = 5;
				attributes.close();
				attributes = null;
				children = Core.selectChildren(closure.node).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					attributes.close();
					attributes = null;
					children.close();
					children = null;
				} catch (Exception ignored) {}
			}
		}
	}


	/**
	 * Yields the same attribute-then-children sequence as seq47_join, but for the first Tags child
	 * of node.
	 */
	static class seq48_join implements IEnumerable {
		IMFNode node;
		
		public seq48_join(IMFNode node) {
			this.node = node;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq48_join.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq48_join closure;
			
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq48_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;
					case 5:
						if (moveNext_5())
							return true;
						break;

					case 6:
						if (moveNext_6())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				attributes = Core.selectAttributes(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
							closure.node
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				attributes.close();
				attributes = null;
				// The first Tags element is looked up again here rather than kept from moveNext_1,
				// so both lookups must name the same element.
				children = Core.selectChildren(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
							closure.node
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					attributes.close();
					attributes = null;
					children.close();
					children = null;
				} catch (Exception ignored) {}
			}
		}
	}
	/**
	 * 
	 * gets the Template Tags for the current instance. <br/>
	 */
	static class seq49_join implements IEnumerable {
		IMFNode instance;
		
		public seq49_join(IMFNode instance) {
			this.instance = instance;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new seq49_join.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq49_join closure;
			
			IEnumerator attributes;
			IEnumerator children;

			public Enumerator(seq49_join closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;
					case 5:
						if (moveNext_5())
							return true;
						break;

					case 6:
						if (moveNext_6())
							return true;
						break;

					default:
						break;
					}
				}
			}

			/**
			 * The path is the first TemplateContainer, then its first Tags, so only that one Tags
			 * element contributes content.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2;
				attributes = Core.selectAttributes(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
						    (IMFNode)Core.first(
						    	Core.filterElements(
									Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
							    	closure.instance
							    )
						    )
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!attributes.moveNext()) {
					state = 3;
					return false;
				}

				current = attributes.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 5;
				attributes.close();
				attributes = null;
				children = Core.selectChildren(
					(IMFNode)Core.first(
						Core.filterElements(
							Core.createQName("Tags", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"), 
						    (IMFNode)Core.first(
						    	Core.filterElements(
									Core.createQName("TemplateContainer", "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),
							    	closure.instance
							    )
						    )
						)
					)
				).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!children.moveNext()) {
					state = 6;
					return false;
				}

				current = children.current();
				++pos;
				return true;
			}

			private boolean moveNext_6() throws Exception {
				state = 0;
				children.close();
				children = null;
				return false;
			}

			public void close() {
				try {
					attributes.close();
					attributes = null;
					children.close();
					children = null;
				} catch (Exception ignored) {}
			}
		}
	}
	/**
	 * 
	 * yields the items produced by the main mapping for the instance. <br/>
	 */
	static class Outer implements IEnumerable {
		IMFNode instance;
		
		public Outer(IMFNode instance) {
			this.instance = instance;
		}
		
		public com.altova.mapforce.IEnumerator enumerator() {
			return new Outer.Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			Outer closure;
			
			IEnumerator box;

			public Enumerator(Outer closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			public boolean moveNext() throws Exception {
				while (true) {
					if (0 == state)
						return false;
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;

					case 2:
						if (moveNext_2())
							return true;
						break;

					case 3:
						if (moveNext_3())
							return true;
						break;

					default:
						break;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;
				// A new main is created for each enumerator, so every enumeration runs the mapping
				// again from the start.
				box = new main(closure.instance).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!box.moveNext()) {
					state = 3;
					return false;
				}

				current = box.current();
				++pos;
				return true;
			}

			private boolean moveNext_3() throws Exception {
				state = 0;
				box.close();
				box = null;
				return false;
			}

			public void close() {
				try {
					box.close();
					box = null;
				} catch (Exception ignored) {}
			}
		}
	}

	/**
	 * When true, run(Input, Output) closes the source and the target itself.
	 */
	private boolean runDoesCloseAll = true;
	/**
	 * Holds the source document loaded by the latest run and is replaced on each call.
	 */
	protected Node varAIMTemplate_v1rv232Instance;

	/**
	 * Opens both files, runs the conversion and then closes them.
	 */
	public void run(String AIMTemplate_v1rv232SourceFilename, String AIMTemplate_v2rv132TargetFilename) throws Exception {
		writeTrace("Loading " + AIMTemplate_v1rv232SourceFilename + "...\n");
		FileInput AIMTemplate_v1rv232Source = new FileInput(AIMTemplate_v1rv232SourceFilename);
		FileOutput AIMTemplate_v2rv132Target = new FileOutput(AIMTemplate_v2rv132TargetFilename);
		run(AIMTemplate_v1rv232Source, AIMTemplate_v2rv132Target);
		AIMTemplate_v1rv232Source.close();
		writeTrace("Saving " + AIMTemplate_v2rv132TargetFilename + "...\n");
		AIMTemplate_v2rv132Target.close();
	}

	public void run(Input AIMTemplate_v1rv232Source, Output AIMTemplate_v2rv132Target) throws Exception {

		// The whole source is parsed into memory before mapping, so the source can be closed
		// before any output is produced.
		Document doc_AIMTemplate_v1rv232 = XmlTreeOperations.loadDocument(AIMTemplate_v1rv232Source);
		varAIMTemplate_v1rv232Instance = doc_AIMTemplate_v1rv232;
		if (runDoesCloseAll)
			AIMTemplate_v1rv232Source.close();

		// output type 2 writes into the target's own DOM document
		Document AIMTemplate_v2rv132Doc = AIMTemplate_v2rv132Target.getType() == 2 ? AIMTemplate_v2rv132Target.getDocument() : XmlTreeOperations.createDocument();
		{
			main mapping = new main(new DOMDocumentAsMFNodeAdapter(varAIMTemplate_v1rv232Instance, AIMTemplate_v1rv232Source.getFilename()));
			// The whole mapping result is written into the document before anything is saved.
			MFDOMWriter.write(mapping, AIMTemplate_v2rv132Doc);
		}
		// The document is saved as UTF-8.
		XmlTreeOperations.saveDocument(AIMTemplate_v2rv132Doc, AIMTemplate_v2rv132Target, "UTF-8", false, false, true);
		if (runDoesCloseAll) {
			AIMTemplate_v1rv232Source.close();
			AIMTemplate_v2rv132Target.close();
		}
	}
}
