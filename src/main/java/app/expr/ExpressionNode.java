package app.expr;

import java.util.ArrayList;

import ads.AdLoader2;
import binding.ExpressionResolver;

/**
 * A node of the expression tree. Holds its own value and re-evaluates it when a
 * referenced variable or a child node changes, then notifies its listener.
 */
public class ExpressionNode implements AdLoader2, ValueCell.ValueListener {
	/** Simple listener fired whenever this node is re-evaluated. */
	public interface Callback2 {
		void onChanged(String value);
	}

	private ExpressionResolver resolver;

	private Callback2 listener;

	private int kind;        // 0=variable, 1=literal, 2=ifelse, 3=num-cell, 4=expr+expr
	private String expression;  // expression text or variable name
	private String value;       // current computed value

	// For ifelse nodes (kind == 2)
	private ArrayList<ValueCell> leftCells;   // conditions for ifelse form
	private ArrayList<Object> rightCells;  // branch values/nodes for ifelse form

	// For concatenation nodes (kind == 4)
	private ArrayList<ExpressionNode> terms;

	// For numeric cell (kind == 3)
	private ValueCell cell;

	private boolean ready; // true once construction is done

	public ExpressionNode(ExpressionResolver resolver, String expression, Callback2 cb) {
		this.resolver = resolver;
		this.expression = expression;
		this.listener = cb;
		if (expression.isEmpty()) {
			value = "";
			ready = true;
			update();
			return;
		}

		char first = expression.charAt(0);

		// ifelse( ... ) construct
		if (expression.startsWith("ifelse")) {
			int openParen = expression.indexOf('(');
			String funcName = expression.substring(0, openParen);
			String body = expression.substring(openParen + 1, expression.length() - 1);
			ArrayList<String> parts = ValueCell.splitArguments(body);
			if (funcName.equals("ifelse")) {
				kind = 2;
				leftCells = new ArrayList<>();
				rightCells = new ArrayList<>();

				// Even positions are conditions, odd are results
				for (int i = 0; i < parts.size() - 1; i += 2) {
					leftCells.add(new ValueCell(resolver, null, parts.get(i), 0.0f, this, false));
					String resultExpr = parts.get(i + 1);
					if (resultExpr.contains("'")) {
						rightCells.add(resultExpr.substring(1, resultExpr.length() - 1));
					} else {
						rightCells.add(new ExpressionNode(resolver, resultExpr, refresher));
					}
				}

				// Final else-branch
				String elseResult = parts.get(parts.size() - 1);
				if (elseResult.contains("'")) {
					rightCells.add(elseResult.substring(1, elseResult.length() - 1));
				} else {
					rightCells.add(new ExpressionNode(resolver, elseResult, refresher));
				}
			}

		} else if (expression.replaceAll("'[^']*'", "").contains("+")) {
			// Binary expression: expr1 + expr2 (concatenation); spaces and '+' inside quotes stay
			kind = 4;
			String outsideQuotes = "(?=(?:[^']*'[^']*')*[^']*$)";
			String cleaned = expression.replaceAll(" " + outsideQuotes, "").replaceAll("\\+" + outsideQuotes, "~");
			terms = parseTerms(cleaned);

		} else if (first == '\'') {
			// String literal: 'text'
			kind = 1;
			value = expression.substring(1, expression.length() - 1);

		} else if (first == '#' || first == '@') {
			// Variable reference: #varname or @varname
			kind = 0;
			String varName = expression.substring(1);
			this.expression = varName;
			resolver.subscribe(varName, this);
		} else if (expression.contains("#")) {
			// Numeric cell (expression containing #)
			kind = 3;
			cell = new ValueCell(resolver, null, expression, 0.0f, this, false);
		} else {
			// Plain literal
			kind = 1;
			value = expression;
		}

		ready = true;
		update();
	}

	private ArrayList<ExpressionNode> parseTerms(String s) {
		ArrayList<ExpressionNode> terms = new ArrayList<>();
		String[] parts = s.split("~");
		for(int i=0;i<parts.length;i++)terms.add(new ExpressionNode(resolver,parts[i],refresher));
		return terms;
	}

	private void update() {
		if (!ready) return;

		switch (kind) {
			case 0: // Variable reference
				value = resolver.cache.get(expression);
				break;

			case 1: // Literal string — value already set in constructor
				break;

			case 2: // ifelse( ... )
				selectIfElseValue();
				break;

			case 3: // Numeric cell
				value = "" + (int) cell.getNumericValue();
				break;

			case 4: // Expression concatenation (expr1 + expr2)
				value = "";
				for (ExpressionNode t:terms)value = value + t.getValue();
				break;
		}

		if (value == null) value = "";

		if (listener != null) {
			listener.onChanged(value);
		}
	}

	// Handed to child nodes so that their changes re-evaluate this node
	private Callback2 refresher = new Callback2() {
		@Override
		public void onChanged(String args) {
			ExpressionNode.updateNode(ExpressionNode.this);
		}
	};
	public static void updateNode(ExpressionNode exp){
		exp.update();
	}
	private void selectIfElseValue() {
		int branchCount = leftCells.size();

		// Seed value with the else-branch (last entry)
		Object lastBranch = rightCells.get(rightCells.size() - 1);
		if (lastBranch instanceof String) {
			value = (String) lastBranch;
		} else {
			ExpressionNode branchNode = (ExpressionNode) lastBranch;
			value = branchNode.getValue();
		}

		// First true condition picks its branch
		for (int i = 0; i < branchCount; i++) {
			float cond = leftCells.get(i).getNumericValue();
			if (cond != 0.0f) {
				Object branch = rightCells.get(i);
				if (branch instanceof String) {
					value = (String) branch;
				} else {
					ExpressionNode branchNode = (ExpressionNode) branch;
					value = branchNode.getValue();
				}
				break;
			}
		}
	}

	@Override
	public void onValueChanged(String name, float val) {
		update();
	}

	@Override
	public void onValueChanged(String name, String val) {
		update();
	}


	public String getValue() {
		return value == null ? "" : value;
	}
}
