#!/usr/bin/env python3
"""Compiles the source files that build/parts/*.txt name into target/classes.

Each line of a parts file is a path from the repository's root, a folder (all .java below it) or a
file; a line '!path' leaves that path out of the same file's lines again; '#' starts a comment. Extra parts files may be named
on the command line (files on their way into the build). The R classes come from build/res.sh (aapt).
"""
import os, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, os.environ.get('BUILD_DIR', 'target'))


def listed(parts):
    """The files the parts files name; a '!path' line leaves a path out of its own file's lines only."""
    def walk(p):
        full = os.path.join(ROOT, p)
        if os.path.isfile(full):
            yield p
        for d, _, fs in os.walk(full):
            for f in fs:
                if f.endswith('.java'):
                    yield os.path.relpath(os.path.join(d, f), ROOT)
    out = set()
    for part in parts:
        keep, drop = [], []
        for line in open(part, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if not line:
                continue
            (drop if line.startswith('!') else keep).append(line.lstrip('!').rstrip('/'))
        mine = set()
        for p in keep:
            mine.update(walk(p))
        for p in drop:
            mine.difference_update(set(walk(p)))
        out |= mine
    return sorted(out)


def main():
    parts = sorted(os.path.join(ROOT, 'build', 'parts', f) for f in os.listdir(os.path.join(ROOT, 'build', 'parts')) if f.endswith('.txt'))
    parts += sys.argv[1:]
    files = listed(parts)
    srcs = [os.path.join(ROOT, f) for f in files]
    for d, _, fs in list(os.walk(os.path.join(T, 'generated-sources'))):
        srcs += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    with open(os.path.join(T, 'sources.txt'), 'w') as f:
        f.write('\n'.join(srcs) + '\n')
    cp = os.path.join(T, 'classes') + os.pathsep + open(os.path.join(T, 'classpath.txt')).read().strip()
    print('compiling %d files (%d listed)' % (len(srcs), len(files)))
    r = subprocess.run(['javac', '-J-Xmx' + os.environ.get('JAVAC_XMX', '3g'), '-nowarn', '-encoding', 'UTF-8', '-proc:none', '-Xmaxerrs', '100000',
                        '--release', '17', '-d', os.path.join(T, 'classes'), '-cp', cp, '@' + os.path.join(T, 'sources.txt')])
    sys.exit(r.returncode)


if __name__ == '__main__':
    main()
